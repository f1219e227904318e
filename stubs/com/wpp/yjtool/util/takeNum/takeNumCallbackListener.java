// Stand-in for the game SDK's number-service callback (the SDK is not here): called when the
// number server has answered.
package com.wpp.yjtool.util.takeNum;

public interface takeNumCallbackListener {
    void dealNumer(String number);
}
