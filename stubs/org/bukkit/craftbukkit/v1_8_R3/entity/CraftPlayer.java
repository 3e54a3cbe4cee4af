/*
 * hasPermission matches only the listed names, ignoring op and default permissions, and sendTitle
 * just stores 'title / subtitle' for getTitle.
 */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Arrays;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for the server's player: a name, its permissions and the last "title / subtitle". */
public class CraftPlayer implements Player {

    private final String name;
    private final String[] permissions;
    private final EntityPlayer handle = new EntityPlayer();
    private Scoreboard scoreboard;
    private String title;

    public CraftPlayer(String name, String... permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public Scoreboard getScoreboard() { return scoreboard; }

    public void sendTitle(String title, String subtitle) { this.title = title + " / " + subtitle; }

    public String getTitle() { return title; }

    public EntityPlayer getHandle() { return handle; }
}
