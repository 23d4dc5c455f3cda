// Stand-in for the host's analysis rule. Compile-only for now.
package com.ibm.rsaz.analysis.core.rule;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public abstract class AbstractAnalysisRule extends AbstractAnalysisElement {
}
