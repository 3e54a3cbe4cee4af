/*
 * Reacts to join, quit, chat, login and server-list events, filling each configured text through
 * Air.replaceConfigInformation. Joins may also send a title and refresh the scoreboard and tab
 * list; chat adds the group colour; logins decide who passes bans, the whitelist and the slot
 * limit.
 */
package de.QuaveNor.Listeners;

import de.QuaveNor.Air;
import de.QuaveNor.Managers.ConfigManager;
import de.QuaveNor.Managers.ScoreboardManager;
import de.QuaveNor.Managers.TablistManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        e.setJoinMessage(Air.replaceConfigInformation(p, ConfigManager.getJoinMessage()));
        if (ConfigManager.isTitleEnabled()) {
            p.sendTitle(Air.replaceConfigInformation(p, ConfigManager.getTitle()),
                    Air.replaceConfigInformation(p, ConfigManager.getSubtitle()));
        }
        if (ScoreboardManager.isEnabled()) {
            ScoreboardManager.updateScoreboard();
        }
        if (TablistManager.isEnabled()) {
            TablistManager.setupTablist(p);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        e.setQuitMessage(Air.replaceConfigInformation(e.getPlayer(), ConfigManager.getQuitMessage()));
    }

    /** The message stands in the format as %2$s, so a '%' in it cannot break the format. */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        e.setFormat(Air.replaceConfigInformation(p, ConfigManager.getChatFormat()).replace("%MESSAGE%", "%2$s"));
        String message = e.getMessage();
        // Only holders of the colour permission get their '&' codes turned into colours; for
        // others '&' stays literal.
        if (p.hasPermission(ConfigManager.getColorPermission())) {
            message = message.replace('&', '\u00a7');
        }
        // The group colour goes in front, so any code the player typed comes after it and wins:
        // Alex's '&a1%' ends as '§e§a1%', where '§a' overrides the Admin colour '§e'.
        e.setMessage(Air.groupManager.getGroupChatColor(p) + message);
    }

    /** Full means the server said so or the slots are taken. */
    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        Player p = e.getPlayer();
        // Checked first, so this permission lets a player in past a ban, the whitelist and the
        // slot limit alike.
        if (p.hasPermission(ConfigManager.getAlwaysJoinPermission())) {
            e.allow();
        } else if (e.getResult() == Result.KICK_BANNED) {
            e.disallow(Result.KICK_BANNED, Air.replaceConfigInformation(p, ConfigManager.getBannedMessage()));
        } else if (e.getResult() == Result.KICK_WHITELIST) {
            e.disallow(Result.KICK_WHITELIST,
                    Air.replaceConfigInformation(p, ConfigManager.getWhitelistMessage()));
        } else if (e.getResult() == Result.KICK_FULL
                || Bukkit.getOnlinePlayers().size() >= ConfigManager.getSlots()) {
            // This permission lifts only the full-server refusal, as bans and the whitelist were
            // handled above; a login matching no branch keeps the server's result.
            if (p.hasPermission(ConfigManager.getJoinWhenFullPermission())) {
                e.allow();
            } else {
                e.disallow(Result.KICK_FULL, Air.replaceConfigInformation(p, ConfigManager.getFullMessage()));
            }
        }
    }

    @EventHandler
    public void onPing(ServerListPingEvent e) {
        e.setMotd(Air.replaceConfigInformation(null, ConfigManager.getMotd()));
        // The advertised maximum is the same Slots value onLogin checks against.
        e.setMaxPlayers(ConfigManager.getSlots());
    }
}
