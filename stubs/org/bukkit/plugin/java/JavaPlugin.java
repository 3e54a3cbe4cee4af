/*
 * The folder takes the class name, not plugin.yml's name; getConfig adds no jar defaults and
 * throws if the file is missing.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plug-in base; the config is loaded once from plugins/<class name>/. */
public class JavaPlugin {

    private FileConfiguration config;

    public void onEnable() {
    }

    private File configFile() { return new File("plugins/" + getClass().getSimpleName(), "config.yml"); }

    public void saveDefaultConfig() {
        File file = configFile();
        file.getParentFile().mkdirs();
        try {
            if (!file.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (FileInputStream in = new FileInputStream(configFile())) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public Server getServer() { return Bukkit.getServer(); }
}
