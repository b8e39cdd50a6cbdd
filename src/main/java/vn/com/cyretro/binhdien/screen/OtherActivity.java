/*
 * Launches a generic host activity that rebuilds a fragment from its class name. A Builder
 * collects the arguments Bundle and the host class, and start packs both into intent extras. The
 * host's onCreate reads them back, instantiates the fragment through the fragment factory and adds
 * it to the flOtherActivity container. The many static factories and builder methods are aliases
 * of the same three operations, and each builder method taking a fragment class starts the
 * activity at once rather than storing the class.
 */
package vn.com.cyretro.binhdien.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Hosts one fragment, named by class in the intent, with its arguments. Screens are opened through
 * a Builder (the callers also name it Starter): set the arguments and, where another host is
 * wanted, the activity, then start it with the fragment class.
 */
public class OtherActivity extends BaseActivity {
    /**
     * These are the two extras that start writes and onCreate reads: the fragment's fully
     * qualified class name and the Bundle set as its arguments.
     */
    public static final String KEY_FRAGMENT_CLASS = "KEY_FRAGMENT_CLASS";
    public static final String KEY_FRAGMENT_ARGUMENTS = "KEY_FRAGMENT_ARGUMENTS";

    /**
     * This is the layout inflated for the activity, and its flOtherActivity frame, named by
     * getContainerId, receives the fragment.
     */
    @Override
    public int getPosition() {
        return R.layout.activity_other;
    }

    @Override
    public int getContainerId() {
        return R.id.flOtherActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra(KEY_FRAGMENT_CLASS);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState != null || className == null) {
            return;
        }
        // The name must denote a Fragment subclass that the factory can build through its
        // no-argument constructor; otherwise instantiate throws.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        // getBundleExtra gives null when start stored no arguments, so the fragment then has null
        // arguments.
        fragment.setArguments(getIntent().getBundleExtra(KEY_FRAGMENT_ARGUMENTS));
        BaseActivity.addFragment$default(this, fragment, false, 0, null, 8, null);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static Builder from(Context context) {
        return new Builder(context);
    }

    public static Builder start(Context context) {
        return new Builder(context);
    }

    public static Builder getIntent(Context context) {
        return new Builder(context);
    }

    /** A builder started from a fragment's screen, as the notification list opens its targets. */
    public static Builder getIntent(Fragment fragment) {
        // requireContext throws unless the fragment is attached, so call this only while it is.
        return new Builder(fragment.requireContext());
    }

    public static Starter starter(Context context) {
        return new Starter(context);
    }

    public static Starter newStarter(Context context) {
        return new Starter(context);
    }

    public static Starter createStarter(Context context) {
        return new Starter(context);
    }

    public static class Builder {
        private final Context context;
        private Bundle arguments;
        /**
         * Defaults to OtherActivity; withActivity swaps in another class, which receives the same
         * two extras.
         */
        private Class<? extends Activity> activity = OtherActivity.class;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder setArguments(Bundle arguments) {
            return withArguments(arguments);
        }

        public Builder putArguments(Bundle arguments) {
            return withArguments(arguments);
        }

        public Builder addArguments(Bundle arguments) {
            return withArguments(arguments);
        }

        public Builder setFragmentArguments(Bundle arguments) {
            return withArguments(arguments);
        }

        public Builder withFragment(Bundle arguments) {
            return withArguments(arguments);
        }

        public Builder withActivity(Class<? extends Activity> activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHostActivity(Class<? extends Activity> activity) {
            return withActivity(activity);
        }

        public Class<? extends Activity> getActivity() {
            return activity;
        }

        public void setActivity(Class<? extends Activity> activity) {
            withActivity(activity);
        }

        /** Starts the host activity showing a new instance of the fragment class. */
        public void start(Class<?> fragmentClass) {
            Intent intent = new Intent(context, activity);
            intent.putExtra(KEY_FRAGMENT_CLASS, fragmentClass.getName());
            // Without arguments the extra is left out entirely rather than stored as null.
            if (arguments != null) {
                intent.putExtra(KEY_FRAGMENT_ARGUMENTS, arguments);
            }
            // Outside an activity (the application context) the screen needs a task of its own.
            if (!(context instanceof Activity)) {
                // The intent goes to the given context's startActivity, so the builder holds that
                // context until start is called.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void open(Class<?> fragmentClass) {
            start(fragmentClass);
        }

        public void startFragment(Class<?> fragmentClass) {
            start(fragmentClass);
        }

        public void launch(Class<?> fragmentClass) {
            start(fragmentClass);
        }

        /**
         * This starts the activity immediately, exactly as start does; the class is not kept on
         * the builder.
         */
        public void setTargetFragmentClass(Class<?> fragmentClass) {
            start(fragmentClass);
        }

        public void setFragmentClass(Class<?> fragmentClass) {
            start(fragmentClass);
        }
    }

    public static class Starter extends Builder {
        /**
         * Starter adds nothing and is the same Builder under another type name.
         */
        public Starter(Context context) {
            super(context);
        }
    }
}
