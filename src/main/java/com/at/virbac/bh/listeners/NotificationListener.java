/*
 * Callback that is told a notification was deleted, receiving that notification's id string.
 */
package com.at.virbac.bh.listeners;

public interface NotificationListener {
    public void onDelete(String notification_id);
}
