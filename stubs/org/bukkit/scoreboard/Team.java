/*
 * setPrefix sets no length limit here, unlike Bukkit.
 */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a scoreboard team. */
public class Team {

    final List<String> entries = new ArrayList<String>();
    private String prefix = "";

    public void setPrefix(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("Prefix cannot be null");
        }
        this.prefix = prefix;
    }

    public String getPrefix() { return prefix; }

    public void addEntry(String entry) { entries.add(entry); }
}
