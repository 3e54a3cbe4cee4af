/*
 * Builds a fresh per-player scoreboard with one team per group, each carrying the group prefix,
 * and puts every online player into the team of their first matching group. updateScoreboard
 * rebuilds this for every online player, so group changes show only after it runs.
 */
package de.QuaveNor.Managers;

import de.QuaveNor.Air;
import de.QuaveNor.Group;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

    public static void setupScoreboard(Player p) {
        Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective obj = sb.registerNewObjective("interface", "a");
        obj.setDisplayName("\u00a76\u00a7lInterface");

        // Tracks placed players so that each joins only the first matching group in rank order,
        // the same choice GroupManager.getGroup makes. A player matching no group gets no team.
        List<Player> playersInATeam = new ArrayList<Player>();
        for (Group g : Air.groupManager.getGroups()) {
            // Team names join rank and group name, cut to 16 characters, e.g. rank 10 and "Admin"
            // give "10Admin".
            Team team = sb.registerNewTeam(String.format("%.16s", g.getRank() + g.getName()));
            team.setPrefix(g.getPrefix());

            for (Player all : Bukkit.getServer().getOnlinePlayers()) {

                if (playersInATeam.contains(all)) {
                    continue;
                }
                // A null or empty permission matches everyone, as in GroupManager.getGroup.
                if (g.getPermission() == null || g.getPermission().isEmpty()) {
                    team.addEntry(all.getName());
                    playersInATeam.add(all);
                    continue;
                }

                if (all.hasPermission(g.getPermission())) {
                    team.addEntry(all.getName());
                    playersInATeam.add(all);
                }
            }
        }

        p.setScoreboard(sb);
    }

    public static boolean isEnabled() {
        return ConfigManager.isScoreboardEnabled();
    }

    public static void updateScoreboard() {
        for (Player all : Bukkit.getOnlinePlayers()) {
            setupScoreboard(all);
        }
    }
}
