package com.me.MscProject;

//debug build flag
public final class BuildConfig
{
	public final static boolean	DEBUG	= true;
}
