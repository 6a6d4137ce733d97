// Stand-in for OneSignal's OSReceiveReceiptController (com.onesignal), which no served jar holds.
package com.onesignal;

/** Sends receive receipts for pushes through its worker. */
public class OSReceiveReceiptController {

    /** The background job that sends one receipt. */
    public static class ReceiveReceiptWorker {
    }
}
