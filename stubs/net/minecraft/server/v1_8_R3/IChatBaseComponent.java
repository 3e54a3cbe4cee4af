package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for a chat component: its "text". */
public class IChatBaseComponent {

    private final String text;

    private IChatBaseComponent(String text) { this.text = text; }

    public String getText() { return text; }

    public static class ChatSerializer {

        /** YAML reads the JSON, so bad JSON throws. */
        public static IChatBaseComponent a(String json) {
            Map<?, ?> map = new Yaml().load(json);
            return new IChatBaseComponent((String) map.get("text"));
        }
    }
}
