/*
 * Plugin entry point: onEnable saves the default config, builds and loads the shared GroupManager,
 * then registers PlayerListener, whose handlers call replaceConfigInformation for each configured
 * text. The order matters, since those handlers read the static groupManager.
 */
package de.QuaveNor;

import de.QuaveNor.Listeners.PlayerListener;
import de.QuaveNor.Managers.ConfigManager;
import de.QuaveNor.Managers.GroupManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Air extends JavaPlugin {

    private static Air instance;
    public static GroupManager groupManager;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        groupManager = new GroupManager();
        groupManager.loadGroups();
        getServer().getPluginManager().registerEvents(new PlayerListener(), this);
    }

    public static Air getInstance() {
        return instance;
    }

    /**
     * Fills the placeholders and turns '&' codes into colours; a null player fills only %SERVER%.
     */
    public static String replaceConfigInformation(Player p, String text) {
        text = text.replace("%SERVER%", ConfigManager.getServerName());
        if (p != null) {
            text = text.replace("%NAME%", p.getName()).replace("%TEAM_COLOR%", groupManager.getGroupPrefix(p));
        }
        // Colour codes are swapped last, so an '&' brought in by the server name, player name or
        // group prefix becomes a colour too.
        return text.replace('&', '\u00a7');
    }
}
