// Stand-in for IC2 Classic's item names: those of the cables this jar replaces.
package ic2.core.platform.lang.storage;

import ic2.core.platform.lang.components.base.LocaleComp;

public class Ic2ItemLang {
    public static LocaleComp glassCable = new LocaleComp("glassCable");
    public static LocaleComp goldCable = new LocaleComp("goldCable");
    public static LocaleComp goldCableInsulated = new LocaleComp("goldCableInsulated");
    public static LocaleComp goldCableDoubleInsulated = new LocaleComp("goldCableDoubleInsulated");
}
