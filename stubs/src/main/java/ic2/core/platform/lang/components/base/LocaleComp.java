// Stand-in for IC2 Classic's translatable name: its key.
package ic2.core.platform.lang.components.base;

public class LocaleComp {
    private final String key;

    public LocaleComp(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
