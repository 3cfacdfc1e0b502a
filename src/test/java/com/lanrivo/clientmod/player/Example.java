/*
 * Runs both mods outside the game: launch builds a loader that passes game and mod classes through
 * the core plugin's transformers, and frame starts the mods, builds a scene, posts client events
 * in game order and prints the results. main goes through launch and reflection because only
 * classes that loader defines carry the rewritten ModelBiped. The tests reuse the helpers.
 */
package com.lanrivo.clientmod.player;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.lanrivo.clientmod.ClientMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderSpecificHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * 示例：代替 LaunchWrapper、Forge 与游戏启动两个模组，并跑一帧。
 */
public class Example {

    /** 经转换器加载各类，再跑一帧。 */
    public static void main(String[] args) throws Exception {
        // Example itself is loaded anew by the transforming loader, so every class frame touches
        // resolves through it.
        launch().loadClass(Example.class.getName()).getMethod("frame").invoke(null);
    }

    /** 如 LaunchWrapper，游戏与模组的类先经核心插件的转换器。 */
    static ClassLoader launch() throws Exception {
        List<IClassTransformer> transformers = new ArrayList<>();
        // Transformer names come from the plugin, as a launcher would ask; Class.forName loads
        // them through the ordinary loader, so the transformer is never itself transformed.
        for (String name : new SneakPosePlugin().getASMTransformerClass()) {
            transformers.add((IClassTransformer) Class.forName(name).newInstance());
        }
        return new ClassLoader(Example.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Game and mod classes are defined here, not delegated, since the parent's copy
                // would skip the transformers; all other classes go to the parent.
                if (!name.startsWith("net.minecraft") && !name.startsWith("com.lanrivo")) return super.loadClass(name, resolve);
                // Without this check a second request would call defineClass again for the same
                // name, which throws LinkageError.
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                try {
                    // Needs classes as plain files on the class path; a missing one gives a null
                    // resource, reported below as ClassNotFoundException.
                    byte[] bytes = Files.readAllBytes(Paths.get(getResource(name.replace('.', '/') + ".class").toURI()));
                    for (IClassTransformer transformer : transformers) {
                        bytes = transformer.transform(name, name, bytes);
                    }
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (Exception e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
    }

    /** 一帧：按游戏的顺序发出各事件并打印结果。 */
    public static void frame() {
        // start comes first; scene then constructs the Minecraft that func_71410_x returns, so
        // that lookup must follow scene.
        start();
        EntityPlayer other = scene();
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        System.out.println("swap key code: " + mc.field_71474_y.field_186718_X.func_151463_i());
        System.out.println("offhand empty: " + mc.field_71439_g.field_71071_by.field_184439_c.get(0).func_190926_b());
        for (EnumHand hand : EnumHand.values()) {
            System.out.println(hand + " render canceled: " + MinecraftForge.EVENT_BUS.post(new RenderSpecificHandEvent(hand)));
        }
        System.out.println("name tag replaced: " + renderNameTag(other));
        // 46 slots so that index 45 exists; the tests show a 45-slot container is left as is.
        Slot offhand = openInventory(46).get(45);
        System.out.println("slot 45 at " + offhand.field_75223_e + ", " + offhand.field_75221_f);
        float[] angles = pose(true);
        // headPitch is 0, so all of the head angle printed comes from the mod; indices 0, 1 and 3
        // are body, head and right arm.
        System.out.printf("sneaking: body %.2f°, head %.2f° above vanilla, arms %.2f°%n",
                Math.toDegrees(angles[0]), Math.toDegrees(angles[1]), Math.toDegrees(angles[3]));
    }

    /** Forge 构造两个模组，再初始化本模组。 */
    static void start() {
        new ClientMod();
        new PlayerMod().init(new FMLInitializationEvent());
    }

    /** 本地玩家副手持物；4 格外另一名玩家穿盔甲、持剑，有分数，每件物品有模型。 */
    static EntityPlayer scene() {
        // Each call makes a fresh Minecraft and so replaces the static instance, giving each test
        // new state in setUp.
        Minecraft mc = new Minecraft();
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_71071_by.field_184439_c.set(0, new ItemStack(new Item()));
        RenderManager rm = mc.func_175598_ae();
        rm.field_78734_h = mc.field_71439_g;
        rm.field_78733_k = mc.field_71474_y;
        EntityPlayer other = new EntityPlayer();
        other.name = "Steve";
        other.field_70161_v = 4;
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            Item item = slot == EntityEquipmentSlot.MAINHAND ? new ItemSword() : new Item();
            other.equipment.put(slot, new ItemStack(item));
            // Each slot gets its own strip a sixteenth wide: LEGS, ordinal 2, spans u 2/16 to 3/16
            // and v 0 to 1/16.
            TextureAtlasSprite sprite = new TextureAtlasSprite(slot.ordinal() / 16F, (slot.ordinal() + 1) / 16F, 0F, 1 / 16F);
            mc.func_175599_af().models.put(item, () -> sprite);
        }
        Scoreboard board = new Scoreboard();
        ScoreObjective kills = new ScoreObjective("Kills");
        board.func_96530_a(2, kills);
        board.func_96529_a(other.name, kills).points = 7;
        other.scoreboard = board;
        return other;
    }

    /** 发出该玩家的名牌事件（视点在原点），返回是否取代原版名牌。 */
    static boolean renderNameTag(EntityPlayer player) {
        // The player's own coordinates serve as the render offset, as for a viewer at the origin;
        // z 4 prints as 4.000.
        return MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre<>(player, new RenderLivingBase<>(),
                player.field_70165_t, player.field_70163_u, player.field_70161_v));
    }

    /** 打开有给定槽数的背包界面。 */
    static List<Slot> openInventory(int slotCount) {
        GuiInventory gui = new GuiInventory();
        gui.field_147002_h = new Container();
        for (int i = 0; i < slotCount; i++) {
            gui.field_147002_h.field_75151_b.add(new Slot(77, 62));
        }
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(gui));
        MinecraftForge.EVENT_BUS.post(new GuiContainerEvent.DrawForeground(gui));
        return gui.field_147002_h.field_75151_b;
    }

    /** 模型经 setRotationAngles 后的身体、头、头饰、右臂、左臂角度（弧度）。 */
    public static float[] pose(boolean sneaking) {
        ModelBiped model = new ModelBiped();
        model.field_78117_n = sneaking;
        // Motion inputs are 0 and the scale 0.0625 is 1/16, so only the sneak flag set above
        // changes the angles; no entity is passed.
        model.func_78087_a(0, 0, 0, 0, 0, 0.0625F, null);
        return new float[] {model.field_78115_e.field_78795_f, model.field_78116_c.field_78795_f,
                model.field_178720_f.field_78795_f, model.field_178723_h.field_78795_f, model.field_178724_i.field_78795_f};
    }
}
