/*
 * Checked exception meaning server data has not arrived yet; its message is fixed.
 */
package com.appsflyer;

final class DataNotReceivedException extends Exception {
    public DataNotReceivedException() {
        super("Data was not received from server yet.");
    }
}
