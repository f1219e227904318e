// Stand-in for the game SDK's MessageUtil (the SDK is not here): holds the number server's last
// answer.
package com.wpp.yjtool.util.takeNum;

public class MessageUtil {
    private static final MessageUtil instance = new MessageUtil();
    private String umNumber;
    private int ggOpen;
    private String free;

    public static MessageUtil getInstance() {
        return instance;
    }

    void set(String umNumber, int ggOpen, String free) {
        this.umNumber = umNumber;
        this.ggOpen = ggOpen;
        this.free = free;
    }

    public String getUm_Number() {
        return umNumber;
    }

    public int getGGOpen() {
        return ggOpen;
    }

    public String getFree() {
        return free;
    }
}
