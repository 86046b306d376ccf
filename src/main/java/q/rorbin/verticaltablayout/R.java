package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicator_color = 2130968947;
        public static final int indicator_corners = 2130968948;
        public static final int indicator_gravity = 2130968951;
        public static final int indicator_width = 2130968954;
        public static final int tab_height = 2130969397;
        public static final int tab_margin = 2130969398;
        public static final int tab_mode = 2130969399;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099774;
        public static final int colorPrimary = 2131099775;
        public static final int colorPrimaryDark = 2131099776;

        private color() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131231053;
        public static final int man_01_pressed = 2131231054;
        public static final int man_02_none = 2131231055;
        public static final int man_02_pressed = 2131231056;
        public static final int man_03_none = 2131231057;
        public static final int man_03_pressed = 2131231058;
        public static final int man_04_none = 2131231059;
        public static final int man_04_pressed = 2131231060;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fill = 2131296609;
        public static final int fixed = 2131296617;
        public static final int left = 2131297151;
        public static final int right = 2131297539;
        public static final int scrollable = 2131297588;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131493166;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689658;

        private string() {
        }
    }

    public static final class styleable {
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
        public static final int[] VerticalTabLayout = new int[]{2130968947, 2130968948, 2130968951, 2130968954, 2130969397, 2130969398, 2130969399};

        private styleable() {
        }
    }
}
