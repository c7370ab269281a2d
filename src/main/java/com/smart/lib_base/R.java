package com.smart.lib_base;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int anl_push_bottom_in = 2130837516;

    public static int anl_push_bottom_out = 2130837517;

    public static int anl_push_up_in = 2130837518;

    public static int anl_push_up_out = 2130837519;

    public static int from_left = 2130837537;

    public static int from_right = 2130837538;

    public static int to_left = 2130837562;

    public static int to_right = 2130837563;

    private anim() {
    }
  }

  public static final class id {
    public static int iv_custom_pic = 2131362300;

    public static int iv_empty = 2131362308;

    public static int iv_error = 2131362309;

    public static int loading_process_dialog_progressBar = 2131362412;

    public static int main = 2131362422;

    public static int tv_custom_content = 2131362862;

    public static int tv_empty_content = 2131362878;

    public static int tv_error_content = 2131362879;

    public static int vs = 2131363024;

    private id() {
    }
  }

  public static final class layout {
    public static int layout_base = 2131558608;

    public static int layout_state_custom = 2131558612;

    public static int layout_state_empty = 2131558613;

    public static int layout_state_error = 2131558614;

    public static int layout_state_loading = 2131558615;

    private layout() {
    }
  }

  public static final class string {
    public static int text_net_errors = 2131952352;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Transparent = 2132017859;

    private style() {
    }
  }
}
