/*
 * Mutable notification preference. It is either global for a setting type or tied to one game
 * through gameId, and it carries creation and update times in epoch milliseconds.
 */
package com.dramenix.games.models;

public class NotificationSettings {
    /**
     * Intended values for settingType. The field itself is a free String, and nothing here checks
     * it against these constants.
     */
    public static final String TYPE_JACKPOT = "JACKPOT";
    public static final String TYPE_GAME = "GAME";
    public static final String TYPE_STARLINE = "STARLINE";
    public static final String TYPE_GAME_SPECIFIC = "GAME_SPECIFIC";
    public static final String TYPE_MAIN = "MAIN";
    
    private String settingId;
    private String gameId;
    private String settingType;
    private boolean isEnabled;
    private long createdAt;
    private long updatedAt;

    /**
     * The no-argument form leaves every field at its default: null ids and type, disabled, and
     * both timestamps 0.
     */
    public NotificationSettings() {}

    public NotificationSettings(String settingType, boolean isEnabled) {
        this.settingType = settingType;
        this.isEnabled = isEnabled;
        // The two timestamps come from separate currentTimeMillis calls, so updatedAt can be a
        // millisecond later than createdAt.
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }

    public NotificationSettings(String gameId, String settingType, boolean isEnabled) {
        this.gameId = gameId;
        this.settingType = settingType;
        this.isEnabled = isEnabled;
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }

    // Getters and Setters
    public String getSettingId() { return settingId; }
    public void setSettingId(String settingId) { this.settingId = settingId; }

    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }

    public String getSettingType() { return settingType; }
    public void setSettingType(String settingType) { this.settingType = settingType; }

    public boolean isEnabled() { return isEnabled; }
    /**
     * Only setEnabled refreshes updatedAt. Changing the type or gameId through their setters
     * leaves updatedAt unchanged.
     */
    public void setEnabled(boolean enabled) { isEnabled = enabled; this.updatedAt = System.currentTimeMillis(); }

    public long getCreatedAt() { return createdAt; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }

    public long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
}
