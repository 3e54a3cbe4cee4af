/*
 * End-to-end tests: each one resets plugins/Air/config.yml, installs a fresh server, enables Air,
 * then drives logins, joins, quits, chats and pings and compares the texts players would read.
 * With no config given, expected strings such as CustomServerName come from the default config
 * resource.
 */
package de.QuaveNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.Test;

public class AirTest {

    /**
     * The expectations below show these permissions giving Alex the Admin group and chat colours;
     * Steve holds none and lands in Player.
     */
    private final CraftPlayer alex = new CraftPlayer("Alex", "server.group.admin", "server.chat.colors");
    private final CraftPlayer steve = new CraftPlayer("Steve");

    /** A null config keeps the default one. */
    private static Server start(String config) throws Exception {
        File file = new File("plugins/Air/config.yml");
        // Deleting first means a null config lets saveDefaultConfig copy the bundled default, and
        // no earlier test's file leaks into this one.
        file.delete();
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes("UTF-8"));
        }
        Bukkit.setServer(new Server());
        new Air().onEnable();
        return Bukkit.getServer();
    }

    private static String tab(CraftPlayer p) {
        // First packet on the player's connection; in these tests it is the tab-list one, read as
        // header, newline, footer.
        return p.getHandle().playerConnection.sent.get(0).toString();
    }

    @Test
    public void enableSavesConfigAndLowestRankedHeldGroupWins() throws Exception {
        start(null);
        assertTrue(new File("plugins/Air/config.yml").exists());
        assertEquals("Admin", Air.groupManager.getGroups().get(0).getName());
        assertEquals("Admin", Air.groupManager.getGroup(alex).getName());
        assertEquals("Player", Air.groupManager.getGroup(steve).getName());
    }

    @Test
    public void joinGivesMessageTitleTeamsAndTablist() throws Exception {
        Server server = start(null);
        // Alex joins first, so Steve's later join has to refresh Alex's scoreboard; the team
        // checks on both names below depend on it.
        server.join(alex, Result.ALLOWED);
        assertEquals("\u00a7eSteve has joined CustomServerName.", server.join(steve, Result.ALLOWED));
        assertEquals("\u00a76Welcome \u00a7bSteve / ", steve.getTitle());
        assertEquals("\u00a7cAdmin \u00a77| \u00a7c", alex.getScoreboard().getEntryTeam("Alex").getPrefix());
        assertEquals("", alex.getScoreboard().getEntryTeam("Steve").getPrefix());
        assertEquals("\u00a76\u00a7lCustomServerName\n\u00a7cSystem by \u00a7b\u00a7lSkyCoder", tab(steve));
    }

    @Test
    public void joinTeamsLongGroupAndEscapesTablist() throws Exception {
        // Only a Moderator group exists, and the header is a quote and a backslash, which must
        // reach the tab list as those two characters, followed by an empty footer.
        start("Groups: [Moderator]\nInterface: {OtherOptions: {Scoreboard: true}, Tablist: {Enabled: true, Header: '\"\\', Footer: ''}}")
                .join(steve, Result.ALLOWED);
        assertEquals("", steve.getScoreboard().getEntryTeam("Steve").getPrefix());
        assertEquals("\"\\\n", tab(steve));
    }

    @Test
    public void quitGivesQuitMessage() throws Exception {
        assertEquals("\u00a7eSteve has quit CustomServerName.", start(null).quit(steve));
    }

    @Test
    public void chatTakesFormatGroupColourAndColourCodesOnlyWithPermission() throws Exception {
        Server server = start(null);
        // Alex's message gets the Admin chat colour '§e', then '&a' becomes '§a', and the '%'
        // survives because the message is a format argument, not part of the format.
        assertEquals("\u00a7cAdmin \u00a77| \u00a7cAlex \u00a78\u00bb \u00a7f\u00a7e\u00a7a1%",
                server.chat(alex, "&a1%"));
        assertEquals("Steve \u00a78\u00bb \u00a7f&a1%", server.chat(steve, "&a1%"));
    }

    @Test
    public void loginRefusesBannedWhitelistAndFullButVipAndBypass() throws Exception {
        Server server = start("Interface: {OtherOptions: {Slots: 1}}");
        assertEquals("\u00a7cYou are banned from CustomServerName.", server.join(steve, Result.KICK_BANNED));
        assertEquals("\u00a7cThe whitelist is currently online.", server.join(steve, Result.KICK_WHITELIST));
        // Vip's full refusal is lifted by vip.join, leaving one of one slot taken, so Steve is
        // then refused as full.
        server.join(new CraftPlayer("Vip", "vip.join"), Result.KICK_FULL);
        assertTrue(server.join(steve, Result.ALLOWED).contains("full"));
        server.join(new CraftPlayer("Vip2", "vip.join"), Result.ALLOWED);
        // The bypass permission admits Mod despite the ban result, making three online with Vip
        // and Vip2.
        server.join(new CraftPlayer("Mod", "server.login.bypass"), Result.KICK_BANNED);
        assertEquals(3, server.getOnlinePlayers().size());
    }

    @Test
    public void serverListShowsMotdAndSlots() throws Exception {
        ServerListPingEvent ping = start(null).ping();
        assertEquals("\u00a76CustomServerName\n\u00a7cSystem by \u00a7b\u00a7lSkyCoder", ping.getMotd());
        // onPing sets this from Slots, so the default config must give 100.
        assertEquals(100, ping.getMaxPlayers());
    }
}
