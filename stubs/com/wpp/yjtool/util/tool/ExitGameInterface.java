// Stand-in for the game SDK's exit-dialog callback (the SDK is not here).
package com.wpp.yjtool.util.tool;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
