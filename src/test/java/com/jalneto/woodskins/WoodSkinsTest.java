/*
 * Drives the built plugin end to end through StubServer. Each test wipes plugins/ and starts a
 * server that loads the plugin from classes. It then feeds the server console lines such as "Steve
 * /woodskins", "Steve click 12", "Steve place WOOD:0" or "papi Steve ..." and checks the printed
 * output line by line. The console goes into one shared buffer that run resets first, so each run
 * returns only the lines its own commands printed, while output() right after start still holds
 * the startup lines. editConfig edits the written config.yml and restarts, so tests using it see a
 * plugin loaded from the edited file.
 */
package com.jalneto.woodskins;

import com.cryptomorin.xseries.SkullUtils;
import com.jalneto.woodskins.stubs.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs in target/ (see pom.xml): the server loads the plugin from classes/ and writes plugins/WoodSkins/. */
class WoodSkinsTest {
    /**
     * The copy the plugin writes on its first start; editConfig rewrites it and the head test
     * reads its texture value from it.
     */
    private static final Path CONFIG = Paths.get("plugins", "WoodSkins", "config.yml");

    /**
     * Shared by every server this test creates, since restart wraps the same buffer each time.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StubServer server;

    @BeforeEach
    void start() throws Exception {
        // Deletes plugins/ deepest path first, because reverse order puts files before their
        // folders and File.delete fails on a folder that is not empty. Every test thus starts with
        // no config, so the plugin writes a fresh one.
        if (Files.exists(Paths.get("plugins"))) {
            try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        restart();
    }

    private void restart() throws Exception {
        // Autoflush makes each println land in out at once, and UTF-8 keeps the § colour codes in
        // the menu text intact when output() decodes them.
        server = new StubServer(new PrintStream(out, true, "UTF-8"));
        server.load(new File("classes"));
    }

    /** Changes the first match in the written config.yml and starts a fresh server on it. */
    private void editConfig(String regex, String replacement) throws Exception {
        String config = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
        // replaceFirst treats the first argument as a regular expression, and the replacement may
        // use groups such as $1. If nothing matches, the file is written back unchanged and the
        // test runs on the default config.
        Files.write(CONFIG, config.replaceFirst(regex, replacement).getBytes(StandardCharsets.UTF_8));
        restart();
    }

    private String output() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private List<String> run(String... lines) {
        out.reset();
        for (String line : lines) server.handle(line);
        // \R splits on any line break, so a batch that prints nothing gives a single empty string,
        // which tests compare with Arrays.asList("").
        return Arrays.asList(output().split("\\R"));
    }

    private static long slots(List<String> menu) {
        // Counts the item lines StubPlayer prints under an opened inventory; the two-space indent
        // sets them apart from the header line.
        return menu.stream().filter(line -> line.startsWith("  slot ")).count();
    }

    private String placed(String player, String block) {
        // Reads only the first printed line; the new-player test below reads index 1 instead.
        return run(player + " place " + block).get(0);
    }

    // Start

    @Test
    void startEnablesThePluginAndWritesItsConfig() throws Exception {
        // output() here still holds everything printed since start() built the server. The written
        // config must match the bundled config.yml byte for byte.
        assertTrue(output().startsWith("[WoodSkins] Enabling WoodSkins v1.0"));
        assertArrayEquals(Files.readAllBytes(Paths.get("classes", "config.yml")), Files.readAllBytes(CONFIG));
    }

    // The menu

    @Test
    void commandOpensTheMenuWithEachSkinAndItsStatus() {
        List<String> menu = run("Steve /woodskins");
        assertEquals("[Steve] inventory opened: §8Wood Skins (36 slots)", menu.get(1));
        assertEquals(14, slots(menu));
        assertTrue(menu.contains("  slot 12: WOOD:2 §eBirch Planks [§7Your blocks turn into Birch Planks., §7Status: §cNot selected]"));
        assertTrue(menu.contains("  slot 24: LOG_2:1 §eDark Oak Log [§7Your blocks turn into Dark Oak Log., §7Status: §cNot selected]"));
        assertTrue(menu.contains("  slot 16: SKULL_ITEM:3 §eRandom [§7Your blocks turn into a random wood., §7Status: §cNot selected]"));
        assertTrue(menu.contains("  slot 31: BARRIER:0 §cClose []"));
    }

    @Test
    void anItemThatIsNotEnabledStaysOutOfTheMenu() throws Exception {
        // (?s) lets .*? run across lines, so the lazy match stops at the first "Enable: " after
        // "SpruceLog:" and $1 keeps everything up to it. After that, slot 20 must be gone from the
        // menu.
        editConfig("(?s)(SpruceLog:.*?Enable: )true", "$1false");
        List<String> menu = run("Steve /woodskins");
        assertEquals(13, slots(menu));
        assertFalse(menu.stream().anyMatch(line -> line.startsWith("  slot 20:")));
    }

    @Test
    void anItemNamedByItsModernNameOpensAsTheOldMaterial() throws Exception {
        // Only the first "Item: WOOD" line changes, and slot 10 must still print as WOOD:0.
        editConfig("Item: WOOD", "Item: oak_planks");
        assertTrue(run("Steve /woodskins").contains("  slot 10: WOOD:0 §eOak Planks [§7Your blocks turn into Oak Planks., §7Status: §cNot selected]"));
    }

    @Test
    void aHeadItemIsAPlayerHeadWithItsTexture() {
        run("Steve /woodskins");
        ItemStack head = server.getPlayer("Steve").getOpenInventory().getTopInventory().getItem(16);
        // The config value has the form head-<texture>, so dropping the prefix leaves the id that
        // must appear in the head's skin URL.
        String texture = YamlConfiguration.loadConfiguration(CONFIG.toFile()).getString("MainMenu.Random.Item").substring("head-".length());
        assertEquals(Material.SKULL_ITEM, head.getType());
        assertEquals(3, head.getDurability());
        // SkullUtils reads the Base64 skin value back from the item's profile, and the decoded
        // text must name the texture URL.
        String skin = new String(Base64.getDecoder().decode(SkullUtils.getSkinValue(head)), StandardCharsets.UTF_8);
        assertTrue(skin.contains("textures.minecraft.net/texture/" + texture), skin);
    }

    // Selecting a skin

    @Test
    void clickingASkinWithItsPermissionSelectsIt() {
        // The permission is granted before the menu opens. The click then reopens the menu, so its
        // header is the first line and slot 12 now shows Selected.
        run("Steve perm bwws.birchplank", "Steve /woodskins");
        List<String> click = run("Steve click 12");
        assertEquals("[Steve] inventory opened: §8Wood Skins (36 slots)", click.get(0));
        assertTrue(click.contains("  slot 12: WOOD:2 §eBirch Planks [§7Your blocks turn into Birch Planks., §7Status: §aSelected]"));
        assertTrue(click.contains("  slot 10: WOOD:0 §eOak Planks [§7Your blocks turn into Oak Planks., §7Status: §cNot selected]"));
        // On success, the sound comes before the confirmation message, as the last two lines.
        assertEquals(Arrays.asList("[Steve] sound: LEVEL_UP", "[Steve] message: §aYou selected the Birch Plank wood skin."),
                click.subList(click.size() - 2, click.size()));
    }

    @Test
    void aSkinWithoutItsPermissionIsRefused() {
        run("Steve /woodskins");
        // A refusal prints the message before the sound, the reverse of a successful pick, and
        // nothing is selected.
        assertEquals(Arrays.asList("[Steve] message: §cYou do not have this wood skin.", "[Steve] sound: VILLAGER_NO"), run("Steve click 12"));
        assertEquals(Arrays.asList("NONE"), run("papi Steve %bwws_selected%"));
    }

    @Test
    void oakPlanksNeedNoPermission() {
        run("Steve /woodskins");
        // No perm line is run here, so slot 10 must work without any permission.
        assertTrue(run("Steve click 10").contains("[Steve] message: §aYou selected the Oak Plank wood skin."));
    }

    @Test
    void aSoundThisServerLacksLeavesClicksWorking() throws Exception {
        // NO_SUCH_SOUND is not a Sound constant. The click outside must still print nothing, and
        // slot 10 must still select, with the message as the last line.
        editConfig("Equip: LEVEL_UP", "Equip: NO_SUCH_SOUND");
        run("Steve /woodskins");
        assertEquals(Arrays.asList(""), run("Steve click outside"));
        List<String> click = run("Steve click 10");
        assertEquals("[Steve] message: §aYou selected the Oak Plank wood skin.", click.get(click.size() - 1));
    }

    @Test
    void closeClosesTheMenu() {
        run("Steve /woodskins");
        assertEquals(Arrays.asList("[Steve] inventory closed"), run("Steve click 31"));
    }

    @Test
    void aClickOutsideTheMenuOrOnAnEmptySlotChangesNothing() {
        run("Steve /woodskins");
        // Slot 0 holds no item, so neither click prints anything or makes a selection.
        assertEquals(Arrays.asList(""), run("Steve click outside", "Steve click 0"));
        assertEquals(Arrays.asList("NONE"), run("papi Steve %bwws_selected%"));
    }

    // Placing a block

    @Test
    void placedWoodTurnsIntoTheChosenSkin() {
        run("Steve perm bwws.darkoaklog", "Steve /woodskins", "Steve click 24");
        // Three different wood blocks all come out as LOG_2:1, the block that slot 24's item
        // shows.
        assertEquals("[Steve] placed LOG_2:1", placed("Steve", "WOOD:0"));
        assertEquals("[Steve] placed LOG_2:1", placed("Steve", "LOG:2"));
        assertEquals("[Steve] placed LOG_2:1", placed("Steve", "LOG_2:0"));
    }

    @Test
    void otherBlocksStayAsPlaced() {
        run("Steve /woodskins", "Steve click 10");
        // STONE is given without data, yet the output shows :0, because StubBlock prints
        // type:data.
        assertEquals("[Steve] placed STONE:0", placed("Steve", "STONE"));
    }

    @Test
    void aPlayerWithNoSkinKeepsThePlacedBlock() {
        // Alex never opened the menu, so WOOD:3 is kept. The result is at index 1, not index 0 as
        // in placed.
        assertEquals("[Alex] placed WOOD:3", run("Alex place WOOD:3").get(1));
    }

    @Test
    void randomTurnsEachBlockIntoOneOfTheTwelveSkins() {
        run("Steve perm bwws.random", "Steve /woodskins", "Steve click 16");
        // The type:data pairs shown by the twelve plank and log items; Random must only ever
        // produce one of these.
        Set<String> skins = new HashSet<>(Arrays.asList("WOOD:0", "WOOD:1", "WOOD:2", "WOOD:3", "WOOD:4", "WOOD:5",
                "LOG:0", "LOG:1", "LOG:2", "LOG:3", "LOG_2:0", "LOG_2:1"));
        Set<String> seen = new HashSet<>();
        // If the pick were uniform over twelve skins, all 60 placements matching would have a
        // chance of 1 in 12^59. The size check after the loop then shows the pick really varies.
        for (int i = 0; i < 60; i++) {
            String block = placed("Steve", "WOOD:0").substring("[Steve] placed ".length());
            assertTrue(skins.contains(block), block);
            seen.add(block);
        }
        assertTrue(seen.size() > 1, seen.toString());
    }

    // Placeholders

    @Test
    void placeholdersGiveTheChosenSkinAndEachStatus() {
        run("Steve perm bwws.jungleplank", "Steve /woodskins", "Steve click 13");
        // %bwws_selected% gives the skin's name, here JunglePlanks, while the per-skin
        // placeholders give the config message with its & codes left as they are.
        assertEquals(Arrays.asList("JunglePlanks Selected=&aSelected Oak=&cNot selected"),
                run("papi Steve %bwws_selected% Selected=%bwws_selected_jungleplank% Oak=%bwws_selected_oakplank%"));
    }

    @Test
    void darkOakPlaceholdersGiveTheDarkOakStatus() {
        run("Steve perm bwws.darkoakplank", "Steve perm bwws.darkoaklog", "Steve /woodskins", "Steve click 15");
        assertEquals(Arrays.asList("&aSelected &cNot selected"), run("papi Steve %bwws_selected_darkoakplank% %bwws_selected_oakplank%"));
        // Picking the dark oak log replaces the plank choice, so only the log placeholders may now
        // read Selected.
        run("Steve click 24");
        assertEquals(Arrays.asList("&aSelected &cNot selected"), run("papi Steve %bwws_selected_darkoaklog% %bwws_selected_oaklog%"));
    }

    @Test
    void anUnknownPlaceholderGivesNone() {
        // The expansion returns NONE rather than null here, so the placeholder text is replaced
        // instead of left in place.
        assertEquals("NONE", run("papi Steve %bwws_nothing%").get(1));
    }
}
