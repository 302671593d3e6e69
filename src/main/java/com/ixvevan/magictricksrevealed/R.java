package com.ixvevan.magictricksrevealed;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int footbg=0x7f020001;
        public static final int head=0x7f020002;
        public static final int headtitle=0x7f020003;
        public static final int ic1=0x7f020004;
        public static final int ic10=0x7f020005;
        public static final int ic11=0x7f020006;
        public static final int ic12=0x7f020007;
        public static final int ic13=0x7f020008;
        public static final int ic14=0x7f020009;
        public static final int ic15=0x7f02000a;
        public static final int ic16=0x7f02000b;
        public static final int ic17=0x7f02000c;
        public static final int ic18=0x7f02000d;
        public static final int ic19=0x7f02000e;
        public static final int ic2=0x7f02000f;
        public static final int ic20=0x7f020010;
        public static final int ic21=0x7f020011;
        public static final int ic22=0x7f020012;
        public static final int ic23=0x7f020013;
        public static final int ic24=0x7f020014;
        public static final int ic25=0x7f020015;
        public static final int ic26=0x7f020016;
        public static final int ic3=0x7f020017;
        public static final int ic4=0x7f020018;
        public static final int ic5=0x7f020019;
        public static final int ic6=0x7f02001a;
        public static final int ic7=0x7f02001b;
        public static final int ic8=0x7f02001c;
        public static final int ic9=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int item=0x7f02001f;
        public static final int list_selector=0x7f020020;
        public static final int list_selector_normal=0x7f020021;
        public static final int list_selector_pressed=0x7f020022;
        public static final int loadmore_normal=0x7f020023;
        public static final int loadmore_pressed=0x7f020024;
        public static final int more_btn=0x7f020025;
        public static final int repeatbg=0x7f020026;
        public static final int repeatexit=0x7f020027;
        public static final int repeatfoot=0x7f020028;
        public static final int repeathead=0x7f020029;
        public static final int set_as_down=0x7f02002a;
        public static final int set_as_normal=0x7f02002b;
        public static final int setas_btn=0x7f02002c;
        public static final int share_btn=0x7f02002d;
        public static final int share_normal=0x7f02002e;
        public static final int share_pressed=0x7f02002f;
        public static final int splash=0x7f020030;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f070009;
        public static final int banner=0x7f070005;
        public static final int duration=0x7f07000b;
        public static final int exit=0x7f070003;
        public static final int imageView1=0x7f07000d;
        public static final int list=0x7f07000f;
        public static final int lmlayout=0x7f070006;
        public static final int loadmorebutton=0x7f070007;
        public static final int loadmorelayout=0x7f070004;
        public static final int main=0x7f07000c;
        public static final int more=0x7f070002;
        public static final int name=0x7f07000a;
        public static final int rate=0x7f070001;
        public static final int sharebtn=0x7f07000e;
        public static final int splashImage=0x7f070010;
        public static final int textView1=0x7f070000;
        public static final int thumb=0x7f070008;
    }
    public static final class layout {
        public static final int exit_dialog=0x7f030000;
        public static final int footer_layout=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int main=0x7f030003;
        public static final int prvi=0x7f030004;
    }
    public static final class raw {
        public static final int videos1=0x7f040000;
        public static final int videos10=0x7f040001;
        public static final int videos2=0x7f040002;
        public static final int videos3=0x7f040003;
        public static final int videos4=0x7f040004;
        public static final int videos5=0x7f040005;
        public static final int videos6=0x7f040006;
        public static final int videos7=0x7f040007;
        public static final int videos8=0x7f040008;
        public static final int videos9=0x7f040009;
    }
    public static final class string {
        public static final int airPushAdKey=0x7f05000d;
        public static final int airPushAppID=0x7f05000c;
        public static final int app_name=0x7f050000;
        public static final int author_id=0x7f050008;
        public static final int broj_xml_ova=0x7f050003;
        public static final int cb_app_id=0x7f05000f;
        public static final int cb_app_signature=0x7f050010;
        public static final int cmspaket=0x7f050006;
        public static final int exittext=0x7f050004;
        public static final int flurryAnalyticsID=0x7f05000e;
        public static final int kategorija=0x7f050001;
        public static final int leadboltAppiconID=0x7f050009;
        public static final int leadboltPushID=0x7f05000b;
        public static final int leadboltWidgetID=0x7f05000a;
        public static final int link_za_banner=0x7f050002;
        public static final int package_id=0x7f050007;
        public static final int test_verzija=0x7f050005;
    }
    public static final class style {
        public static final int Theme_CustomDialog=0x7f060000;
    }
}
