// Device stand-in (stubs/eszkoz): the phone's operating system as a Robolectric runner. Each test
// method is a new process (a new sandbox, so no static state carries over from an earlier start),
// and the app's own org.apache.http classes are the ones it runs with, as on Android 9 and later,
// where the platform's old Apache HTTP classes are no longer on an app's class path.
package com.calvatec.eszkoz;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class EszkozRunner extends RobolectricTestRunner {
	private FrameworkMethod utolsoMetodus;

	public EszkozRunner(Class<?> tesztOsztaly) throws InitializationError {
		super(tesztOsztaly);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http").build();
	}

	@Override
	protected AndroidSandbox getSandbox(FrameworkMethod method) {
		// Unlike RobolectricTestRunner, which reuses cached sandboxes, each new method gets a
		// fresh one.
		if (method != utolsoMetodus) {
			utolsoMetodus = method;
			try {
				Field f = RobolectricTestRunner.class.getDeclaredField("sandboxManager");
				f.setAccessible(true);
				Object manager = f.get(this);
				Field cache = manager.getClass().getDeclaredField("sandboxesByKey");
				cache.setAccessible(true);
				((Map<?, ?>) cache.get(manager)).clear();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return super.getSandbox(method);
	}
}
