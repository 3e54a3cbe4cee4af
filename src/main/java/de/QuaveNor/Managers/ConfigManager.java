/*
 * Static accessors that read the plugin configuration through Air.getInstance().getConfig() on
 * every call. Each value therefore reflects whatever configuration is loaded at that moment, and a
 * hard-coded default is returned when a key is absent. Most methods return one message, permission
 * node, flag or number from the Interface section. getGroups turns the names listed under Groups
 * into Group objects by reading each name's own section, and GroupManager loads and ranks that
 * list.
 */
package de.QuaveNor.Managers;

import de.QuaveNor.Air;
import de.QuaveNor.Group;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {

    /**
     * Placeholders such as %TEAM_COLOR%, %NAME% and %MESSAGE% in the default are returned
     * unreplaced.
     */
    public static String getChatFormat() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Chat.Format", "%TEAM_COLOR%%NAME% &8\u00bb &f%MESSAGE%");
    }

    /**
     * Builds one Group per name in the Groups list, in list order, reading each property from a
     * key under that name. For example, the name Admin reads Admin.Prefix, Admin.Permission,
     * Admin.Chat_Color and Admin.Rank. A name with none of these keys still yields a group with
     * empty strings, and GroupManager treats an empty permission as matching every player.
     */
    public static List<Group> getGroups() {
        List<Group> groups = new ArrayList<Group>();
        for (String name : getGroupNames()) {
            String prefix = Air.getInstance()
                    .getConfig()
                    .getString(name + ".Prefix", "");
            String permission = Air.getInstance()
                    .getConfig()
                    .getString(name + ".Permission", "");
            String chatColor = Air.getInstance()
                    .getConfig()
                    .getString(name + ".Chat_Color", "");
            // A missing rank defaults to 99999999, so the ascending sort in GroupManager places
            // such groups after every group with a smaller configured rank.
            int rank = Air.getInstance()
                    .getConfig()
                    .getInt(name + ".Rank", 99999999);

            groups.add(new Group(name, prefix, permission, chatColor, rank));
        }

        return groups;
    }

    /**
     * Returns a fresh empty list instead of null when the lookup gives null; otherwise the list is
     * fetched a second time and returned.
     */
    public static List<String> getGroupNames() {
        if (Air.getInstance().getConfig().getStringList("Groups") == null) {
            return new ArrayList<>();
        }
        return Air.getInstance().getConfig().getStringList("Groups");
    }

    public static String getServerName() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.OtherOptions.ServerName", "CustomServerName");
    }

    public static String getColorPermission() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Chat.Colors", "server.chat.colors");
    }

    public static String getJoinMessage() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Messages.Join", "&e%NAME% has joined %SERVER%.");
    }

    public static String getQuitMessage() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Messages.Quit", "&e%NAME% has quit %SERVER%.");
    }

    public static String getBannedMessage() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Messages.Banned", "&cYou are banned from %SERVER%.");
    }

    public static String getWhitelistMessage() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Messages.Whitelist", "&cThe whitelist is currently online.");
    }

    public static String getFullMessage() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Messages.Full", "&cThe server is currently full, please try again later.");
    }

    public static String getJoinWhenFullPermission() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Permissions.JoinWhenFull", "vip.join");
    }

    public static String getAlwaysJoinPermission() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Permissions.AlwaysJoin", "server.login.bypass");
    }

    /**
     * Defaults to 100 slots when the key is absent.
     */
    public static int getSlots() {
        return Air.getInstance()
                .getConfig()
                .getInt("Interface.OtherOptions.Slots", 100);
    }

    public static String getMotd() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.OtherOptions.Motd", "&6%SERVER%\n&cSystem by &b&lSkyCoder");
    }

    public static String getTitle() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.TitleOnJoin.Title", "&6Welcome &b%NAME%");
    }

    public static String getSubtitle() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.TitleOnJoin.Subtitle", "");
    }

    /**
     * The title, scoreboard and tablist features each default to off when their flag is missing.
     */
    public static Boolean isTitleEnabled() {
        return Air.getInstance()
                .getConfig()
                .getBoolean("Interface.TitleOnJoin.Enabled", false);
    }

    public static Boolean isScoreboardEnabled() {
        return Air.getInstance()
                .getConfig()
                .getBoolean("Interface.OtherOptions.Scoreboard", false);
    }

    public static Boolean isTablistEnabled() {
        return Air.getInstance()
                .getConfig()
                .getBoolean("Interface.Tablist.Enabled", false);
    }

    public static String getTablistHeader() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Tablist.Header", "&6&l%SERVER%");
    }

    public static String getTablistFooter() {
        return Air.getInstance()
                .getConfig()
                .getString("Interface.Tablist.Footer", "&cSystem by &b&lSkyCoder");
    }
}
