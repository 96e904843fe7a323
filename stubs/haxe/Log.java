// Stands in for the Haxe Java runtime: trace, which prints a message with its source position.
package haxe;

import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;

public class Log
{
	/**
	 * Called with the message and the position object; prints "fileName:lineNumber: message".
	 */
	public static Function trace = new Function()
	{
		@Override public Object __hx_invoke2_o(double float1, Object message, double float2, Object infos)
		{
			// Unlike Haxe's trace, this stub does not print infos.customParams.
			HxObject pos = (HxObject) infos;
			System.out.println(pos.__hx_getField("fileName", true, false, false) + ":"
				+ Runtime.toInt(pos.__hx_getField("lineNumber", true, false, false)) + ": " + message);
			return null;
		}
	};
}
