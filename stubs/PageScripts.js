// Stand-in for the portal framework's page scripts: pack() and unpack(), which carry a list of
// strings in one form field. Each string is followed by a semicolon, and a semicolon or a
// backslash inside a string has a backslash before it: ["a;b", "c"] packs to "a\;b;c;".

function pack( list )
{
	var packed = "";
	for ( var i = 0; i < list.length; i++ )
	{
		packed += String( list[ i ] ).replace( /[\\;]/g, "\\$&" ) + ";";
	}
	return packed;
}

// The last string may also end at the end of the text: "a;b" unpacks to ["a", "b"].
function unpack( packed )
{
	var list = new Array();
	var current = "";
	for ( var i = 0; i < packed.length; i++ )
	{
		var c = packed.charAt( i );
		if ( c == "\\" && i + 1 < packed.length )
		{
			current += packed.charAt( ++i );
		}
		else if ( c == ";" )
		{
			list[ list.length ] = current;
			current = "";
		}
		else
		{
			current += c;
		}
	}
	if ( current != "" )
	{
		list[ list.length ] = current;
	}
	return list;
}
