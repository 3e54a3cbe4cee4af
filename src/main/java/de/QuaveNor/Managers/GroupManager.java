/*
 * Keeps the configured groups in memory, ordered by ascending rank, and resolves which group a
 * player belongs to. loadGroups must run before lookups, because the list starts empty and
 * getGroup then returns null for everyone.
 */
package de.QuaveNor.Managers;

import de.QuaveNor.Group;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class GroupManager {

    private List<Group> groups = new ArrayList<Group>();

    public void loadGroups() {
        groups = ConfigManager.getGroups();
        sortGroupsByRank();
    }

    public void updateGroups() {
        loadGroups();
    }

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * Walks the sorted list and returns the first group whose permission is null, empty or held by
     * the player, so the smallest matching rank wins. A group without a permission catches every
     * player who reaches it. Returns null when nothing matches.
     */
    public Group getGroup(Player p) {
        for (Group g : getGroups()) {

            if (g.getPermission() == null) {
                return g;
            }
            if (g.getPermission().isEmpty()) {
                return g;
            }

            //Check if player has group permission
            if (p.hasPermission(g.getPermission())) {
                return g;
            }
        }
        return null;
    }

    /**
     * Falls back to an empty string when no group matches.
     */
    public String getGroupPrefix(Player p) {
        Group g = getGroup(p);
        if (g == null) {
            return "";
        }
        return g.getPrefix();
    }

    public String getGroupChatColor(Player p) {
        Group g = getGroup(p);
        if (g == null) {
            return "";
        }
        return g.getChatColor();
    }

    /**
     * Selection sort: each pass picks the not-yet-placed group with the smallest rank and keeps
     * the earlier group on ties. For example, ranks 5, 1, 5 become 1, 5, 5, with the first 5
     * ahead.
     */
    public void sortGroupsByRank() {
        List<Group> sortedGroups = new ArrayList<Group>();
        for (int i = 0; i < getGroups().size(); i++) {
            Group currentGroup = null;
            for (Group g : getGroups()) {
                if (sortedGroups.contains(g)) {
                    continue;
                }
                if (currentGroup == null) {
                    currentGroup = g;
                    continue;
                }
                if (currentGroup == g) {
                    continue;
                }
                if (currentGroup.getRank() > g.getRank()) {
                    currentGroup = g;
                }
            }
            sortedGroups.add(currentGroup);
        }
        groups = sortedGroups;
    }
}
