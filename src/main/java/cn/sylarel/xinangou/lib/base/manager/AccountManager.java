package cn.sylarel.xinangou.lib.base.manager;

import java.util.Observable;
import java.util.Observer;

/**
 * Keeps the signed-in state that the host app's sign-in sets, and tells its observers when it
 * changes.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private final AccountStatusObservable mObservable = new AccountStatusObservable();
    /**
     * volatile so that a read from any thread sees the latest sign-in state.
     */
    private volatile boolean mLogin;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        mObservable.addObserver(observer);
    }

    public void removeObserver(Observer observer) {
        mObservable.deleteObserver(observer);
    }

    public boolean isLogin() {
        return mLogin;
    }

    /**
     * Called by the host app's sign-in and sign-out.
     */
    public void setLogin(boolean login) {
        // Only a real change notifies; setting the same state again is silent.
        if (mLogin != login) {
            mLogin = login;
            mObservable.changed();
        }
    }

    /**
     * A subclass only to reach setChanged, which java.util.Observable keeps protected; without it
     * notifyObservers tells no one.
     */
    public static class AccountStatusObservable extends Observable {
        void changed() {
            // Observers run on the thread that called setLogin.
            setChanged();
            notifyObservers();
        }
    }
}
