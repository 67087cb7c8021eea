// Stand-in for IC2 Classic's main class: its static config and the config's numbers.
package ic2.core;

import java.util.Map;
import java.util.TreeMap;

public class IC2 {
    public static Config config = new Config();

    public static class Config {
        public Map<String, Number> numbers = new TreeMap<>();
    }
}
