package org.cocos2dx.lib;

public final class R {

    public static final class string {
        public static final int done = 2131427419;
        public static final int go = 2131427435;
        public static final int next = 2131427462;
        public static final int search = 2131427477;
        public static final int send = 2131427479;

        private string() {
        }
    }

    private R() {
    }
}
