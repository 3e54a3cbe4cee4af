package net.minecraft.server.v1_8_R3;

/** Stand-in for the tab-list packet: it reads as the header and footer lines. */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {

    private IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }

    @Override
    public String toString() { return a.getText() + "\n" + b.getText(); }
}
