/*
 * Unlike CraftBukkit's Main, no real server starts: it enables plugin.yml's main class here and
 * prints what two sample players read.
 */
package org.bukkit.craftbukkit;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server's start: enables the plug-in of plugin.yml and prints what players read. */
public class Main {

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        Bukkit.setServer(server);
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
        CraftPlayer alex = new CraftPlayer("Alex", "server.group.admin", "server.chat.colors");
        CraftPlayer steve = new CraftPlayer("Steve");
        System.out.println(server.ping().getMotd() + "\n0/" + server.ping().getMaxPlayers());
        System.out.println(server.join(alex, Result.ALLOWED) + "\n" + server.join(steve, Result.ALLOWED));
        System.out.println(server.join(new CraftPlayer("X"), Result.KICK_BANNED));
        for (CraftPlayer p : new CraftPlayer[] {alex, steve}) {
            System.out.println(p.getTitle() + "\n" + p.getHandle().playerConnection.sent.get(0));
            System.out.println(p.getScoreboard().getEntryTeam(p.getName()).getPrefix() + p.getName());
            System.out.println(server.chat(p, "&aHi!"));
        }
        System.out.println(server.quit(steve));
    }
}
