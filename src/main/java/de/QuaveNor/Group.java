/*
 * Value object for one group, holding its name, prefix, permission, chat colour and rank; every
 * field is set once in the constructor and only read afterwards, as there are no setters.
 */
package de.QuaveNor;

public class Group {

    private String name;
    private String prefix;
    private String permission;
    private String chatColor;
    private int rank;

    public Group(String name, String prefix, String permission, String chatColor, int rank) {
        this.name = name;
        this.prefix = prefix;
        this.permission = permission;
        this.chatColor = chatColor;
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPermission() {
        return permission;
    }

    public String getChatColor() {
        return chatColor;
    }

    public int getRank() {
        return rank;
    }
}
