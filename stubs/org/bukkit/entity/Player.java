package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for Bukkit's player: the members the plug-in calls. */
public interface Player {

    String getName();

    boolean hasPermission(String name);

    void setScoreboard(Scoreboard scoreboard);

    Scoreboard getScoreboard();

    void sendTitle(String title, String subtitle);
}
