/*
 * Sends each player a tablist header and footer built from config text. setupTablist fills
 * placeholders through Air.replaceConfigInformation. sendTablistHeaderFooter then translates
 * colour codes, substitutes %player%, wraps each text as a JSON chat component and sends a
 * header/footer packet straight over the player's server connection. updateTablist repeats this
 * for every online player.
 */
package de.QuaveNor.Managers;

import de.QuaveNor.Air;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistManager {

    public static void sendTablistHeaderFooter(Player p, String header, String footer) {
        // Nothing is sent when both texts are null; a single null becomes an empty line.
        if (header == null && footer == null) {
            return;
        }
        if (header == null) {
            header = "";
        }
        if (footer == null) {
            footer = "";
        }

        // Each & becomes the section sign, turning codes such as &6 into colour codes.
        header = header.replaceAll("&", "\u00a7");
        footer = footer.replaceAll("&", "\u00a7");

        header = header.replaceAll("%player%", p.getName());
        footer = footer.replaceAll("%player%", p.getName());

        // Backslashes and quotes are escaped so that the text stays valid JSON.
        header = header.replace("\\", "\\\\").replace("\"", "\\\"");
        footer = footer.replace("\\", "\\\\").replace("\"", "\\\"");
        // For example, the header Hi becomes {"text": "Hi"} before parsing.
        IChatBaseComponent tabHeader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
        IChatBaseComponent tabFooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabHeader);
        // If the reflection fails, the stack trace is printed and the finally block still sends
        // the packet, carrying only the header.
        try {
            // The footer field has no constructor parameter, so it is set via reflection
            Field f = packet.getClass().getDeclaredField("b");
            f.setAccessible(true);
            f.set(packet, tabFooter);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
        }
    }

    public static void setupTablist(Player p) {
        String header = Air.replaceConfigInformation(p, ConfigManager.getTablistHeader());
        String footer = Air.replaceConfigInformation(p, ConfigManager.getTablistFooter());

        sendTablistHeaderFooter(p, header, footer);
    }

    public static boolean isEnabled() {
        return ConfigManager.isTablistEnabled();
    }

    public static void updateTablist() {
        for (Player all : Bukkit.getOnlinePlayers()) {
            setupTablist(all);
        }
    }

}
