package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's player entity. */
public class EntityPlayer {

    public PlayerConnection playerConnection = new PlayerConnection();
}
