package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a player's connection: keeps the packets sent. */
public class PlayerConnection {

    public final List<Packet> sent = new ArrayList<Packet>();

    public void sendPacket(Packet packet) { sent.add(packet); }
}
