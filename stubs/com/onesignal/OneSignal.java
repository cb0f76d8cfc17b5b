// Stand-in for the push-notification SDK: the builder's settings go nowhere.
package com.onesignal;

import android.content.Context;

/**
 * Builder drops every setting; init starts nothing, unlike the real SDK.
 */
public class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
