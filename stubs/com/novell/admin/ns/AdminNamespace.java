/*
 * Stand-in for the portal framework's directory namespace. The pages only cast to it.
 */
package com.novell.admin.ns;

public interface AdminNamespace {
}
