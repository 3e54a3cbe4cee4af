/*
 * registerNewTeam checks length but not duplicate names, which Bukkit refuses.
 */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a scoreboard. */
public class Scoreboard {

    private final List<Team> teams = new ArrayList<Team>();

    public Objective registerNewObjective(String name, String criteria) { return new Objective(); }

    public Team registerNewTeam(String name) {
        if (name.length() > 16) {
            throw new IllegalArgumentException(name);
        }
        teams.add(new Team());
        return teams.get(teams.size() - 1);
    }

    public Team getEntryTeam(String entry) {
        for (Team team : teams) {
            if (team.entries.contains(entry)) {
                return team;
            }
        }
        return null;
    }
}
