// Stand-in for the game SDK's HttpUtil (the SDK's number server is not here): init keeps the
// listener, and a caller playing the server hands in its answer through answer().
package com.wpp.yjtool.util.takeNum;

import android.content.Context;

public class HttpUtil {
    private static final HttpUtil instance = new HttpUtil();
    private takeNumCallbackListener listener;

    public static HttpUtil getInstance() {
        return instance;
    }

    public void init(Context context, takeNumCallbackListener listener) {
        this.listener = listener;
    }

    /** The number server's answer: stored in MessageUtil, then handed to the listener. */
    public void answer(String umNumber, int ggOpen, String free) {
        MessageUtil.getInstance().set(umNumber, ggOpen, free);
        listener.dealNumer(umNumber);
    }
}
