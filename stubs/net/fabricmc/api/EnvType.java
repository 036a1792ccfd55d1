// Stand-in for Fabric Loader's api.EnvType: the side a game instance runs as.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
