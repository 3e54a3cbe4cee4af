package org.bukkit.scoreboard;

/** Stand-in for a scoreboard objective. */
public class Objective {

    public void setDisplayName(String name) {
    }
}
