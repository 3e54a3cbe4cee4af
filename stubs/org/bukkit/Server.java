/*
 * Unlike Bukkit's Server interface, this class itself runs login, join, quit, chat and ping
 * through its plug-in manager, and its online list is mutable.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the Spigot server: fires events, returns what players read. */
public class Server {

    private final List<Player> online = new ArrayList<Player>();
    private final PluginManager pluginManager = new PluginManager();

    public List<Player> getOnlinePlayers() { return online; }

    public PluginManager getPluginManager() { return pluginManager; }

    /** The kick message, or the join message once the player is online. */
    public String join(Player p, PlayerLoginEvent.Result verdict) {
        PlayerLoginEvent login = pluginManager.callEvent(new PlayerLoginEvent(p, verdict));
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            return login.getKickMessage();
        }
        online.add(p);
        return pluginManager.callEvent(new PlayerJoinEvent(p)).getJoinMessage();
    }

    public String quit(Player p) {
        String message = pluginManager.callEvent(new PlayerQuitEvent(p)).getQuitMessage();
        online.remove(p);
        return message;
    }

    public String chat(Player p, String message) {
        AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(p, message));
        return String.format(chat.getFormat(), p.getName(), chat.getMessage());
    }

    public ServerListPingEvent ping() { return pluginManager.callEvent(new ServerListPingEvent()); }
}
