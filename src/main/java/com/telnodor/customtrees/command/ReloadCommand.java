/*
 * Handles the plugin's reload command: on the single argument reload it re-reads the config
 * through the config manager and confirms to the sender.
 */
package com.telnodor.customtrees.command;

import com.telnodor.customtrees.CustomTreesPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    private final CustomTreesPlugin plugin;

    public ReloadCommand(CustomTreesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Anything else returns false: the server shows the usage.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload"))
            return false;

        plugin.getConfigManager().loadConfig();
        sender.sendMessage("CustomTrees config reloaded.");
        return true;
    }
}
