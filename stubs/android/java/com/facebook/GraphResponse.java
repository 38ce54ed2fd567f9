// Stand-in for the Facebook SDK (can't be reached here): the answer of a graph request.
package com.facebook;

public class GraphResponse {
}
