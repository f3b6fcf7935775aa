package cn.sylarel.xinangou.lib.base.manager;

import java.util.Observable;
import java.util.Observer;

/**
 * Keeps the unread message count that the host app's message module sets, and tells its observers
 * when it changes.
 */
public class MessageManager extends Observable {
    private static final MessageManager INSTANCE = new MessageManager();
    private int mUnReadNum;

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void removeObserver(Observer observer) {
        deleteObserver(observer);
    }

    public synchronized int getUnReadNum() {
        return mUnReadNum;
    }

    /**
     * Called by the host app's message module.
     */
    public void setUnReadNum(int unReadNum) {
        synchronized (this) {
            // An equal count returns without marking a change, so observers hear nothing.
            if (mUnReadNum == unReadNum) {
                return;
            }
            mUnReadNum = unReadNum;
            setChanged();
        }
        // Notified outside the lock, so observers do not run while this manager's monitor is held;
        // they run on the caller's thread.
        notifyObservers();
    }
}
