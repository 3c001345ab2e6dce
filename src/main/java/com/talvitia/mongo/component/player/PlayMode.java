/*
 * Lists three play modes, with LIST as the default; switchNextMode cycles LIST → SINGLE → SHUFFLE
 * → LIST and maps null to LIST.
 */
package com.talvitia.mongo.component.player;

public enum PlayMode {
    SINGLE, // 单曲
    LIST, // 列表
    SHUFFLE; // 随机

    public static PlayMode getDefault() {
        return LIST;
    }

    public static PlayMode switchNextMode(PlayMode current) {
        if (current == null) {
            return getDefault();
        }
        switch (current) {
            case SINGLE:
                return SHUFFLE;
            case LIST:
                return SINGLE;
            case SHUFFLE:
                return LIST;
            default:
                return getDefault();
        }
    }
}
