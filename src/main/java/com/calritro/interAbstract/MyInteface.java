package com.calritro.interAbstract;

public class MyInteface {
	/**
	 * A single no-argument callback, usable as a lambda or anonymous class.
	 */
	public interface yes {
		void todo();
	}
}
