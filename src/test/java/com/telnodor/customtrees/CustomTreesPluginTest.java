/*
 * Starts the plugin on a Server rooted in a temporary folder and drives it with console lines,
 * checking default files, the disable log, sapling replacement and reload. start may write
 * config.yml first; run joins every message a command sends with |.
 */
package com.telnodor.customtrees;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CustomTreesPluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CustomTreesPlugin plugin;
    private Path config;

    private void start(String yaml) throws Exception {
        // Turns off bStats's check that its classes were relocated.
        System.setProperty("bstats.relocatecheck", "false");
        config = Files.createDirectories(Path.of(folder.getRoot() + "/CustomTrees")).resolve("config.yml");
        if (yaml != null)
            Files.writeString(config, yaml);
        plugin = (CustomTreesPlugin) new Server(folder.getRoot()).start();
    }

    private String run(String line) throws Exception {
        List<String> answers = new ArrayList<>();
        plugin.getServer().dispatchCommand(answers::add, line);
        return String.join("|", answers);
    }

    @Test
    public void enableKeepsAConfigAndDisableLogs() throws Exception {
        start(null);
        assertTrue(Files.exists(config.resolveSibling("schematics/oak_tree.schem")));
        List<String> log = new ArrayList<>();
        plugin.getLogger().setFilter(record -> log.add(record.getMessage()));
        plugin.setEnabled(false);
        assertEquals("[CustomTrees has been disabled!]", log.toString());
        // Starting again over an existing config must leave that file exactly as written.
        start("trees: {}");
        assertEquals("trees: {}", Files.readString(config));
    }

    @Test
    public void configuredTreeIsReplaced() throws Exception {
        start(null);
        // Rotation is random, so the pattern accepts any of the four quarter turns.
        assertTrue(run("grow TREE 0 0 0").matches("Replaced\\|0,0,0 oak_tree.schem turned (0|90|180|270), air skipped"));
        assertEquals("Vanilla growth|0,0,0 vanilla BIRCH tree", run("grow BIRCH 0 0 0"));
    }

    @Test
    public void reloadReadsConfigRulesElseShowsUsage() throws Exception {
        start(null);
        // After reload, BIG_OAK must govern BIG_TREE saplings, OAK at chance 0 must leave TREE
        // saplings vanilla, and the unknown X entry must not stop the reload.
        Files.writeString(config, "trees: {X: {}, BIG_OAK: {schematics: [oak_tree.schem]}, OAK: {chance-to-replace: 0, schematics: [a]}}");
        assertEquals("CustomTrees config reloaded.", run("customtrees reload"));
        // No argument makes the executor return false, so the plugin.yml usage is sent.
        assertEquals("/customtrees reload", run("customtrees"));
        assertTrue(run("grow BIG_TREE 0 0 0").contains("oak_tree"));
        assertEquals("Vanilla growth|0,0,0 vanilla TREE tree", run("grow TREE 0 0 0"));
    }
}
