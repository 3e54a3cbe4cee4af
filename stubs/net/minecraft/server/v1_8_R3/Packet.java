package net.minecraft.server.v1_8_R3;

/** Stand-in for a packet. */
public interface Packet {
}
