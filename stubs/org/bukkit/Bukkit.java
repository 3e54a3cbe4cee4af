/*
 * Unlike Bukkit, setServer here replaces a server already set.
 */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

/** Stand-in for Bukkit's entry point to the running server. */
public final class Bukkit {

    private static Server server;

    public static void setServer(Server s) { server = s; }

    public static Server getServer() { return server; }

    public static List<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
