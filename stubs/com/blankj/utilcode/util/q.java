// Stand-in for a utilcode internal class (obfuscated q) that the permission helper's click goes to.
package com.blankj.utilcode.util;

public class q {
}
