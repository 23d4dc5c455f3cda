/*
 * Lexes the files named by a PL/I include directive and links their token streams into the stream
 * tree of the file being lexed. doLexCpyBook climbs to the root stream to find the workspace file
 * and the shared list of files currently being included. For each name in the directive, a
 * ZosIncludeFileProvider supplies text and path. A found file gets its own lexer and parse stream,
 * attached as a child of the current stream, lexed recursively and recorded in includeDirectiveMap
 * under the directive. Missing names and absolute paths are reported as errors on the current
 * lexer.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.pli;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.systemz.common.editor.Tracer;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.pl1.editor.core.Messages;
import com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProvider;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeFileMessageHandler;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.AbsoluteFilename;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerLpgLexStream;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lpg.runtime.ILexStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

public class PliZosIncludeDirectiveHandler extends IncludeDirectiveHandler {

	/**
	 * Process the IIncludeDirective node
	 */
	@SuppressWarnings("unchecked")
	public IStatus doLexCpyBook(IIncludeDirective n, Pl1LexerImpl lexer, IProgressMonitor monitor) {

		// Find Root Parent if there is one
		SectionedPrsStream<Pl1LexerImpl> tPrsStream = (SectionedPrsStream<Pl1LexerImpl>) lexer.getILexStream()
				.getIPrsStream();
		// Nested includes chain parent streams, so this stops at the top-level file's stream; its
		// lexer owns the copy-file list used for recursion checks at every depth.
		while (tPrsStream.getParent() != null) {
			tPrsStream = tPrsStream.getParent();
		}

		/* The "lexer" that looks at the tPrsStream has to be for the root file and not this include file. */
		Pl1LexerImpl tLexer = tPrsStream.lexer;

		// stop if lexing has been cancelled
		if (((lexer.getMonitor() != null) && (lexer.getMonitor().isCancelled())) || (monitor.isCanceled())) {
			return (Status.CANCEL_STATUS);
		}

		IFile file = null;
		// Without a file name there is no workspace file, so no provider is built and every
		// identifier name below falls into the not-found branch.
		if (tLexer.getILexStream().getFileName() != null) {
			file = ResourcesPlugin.getWorkspace().getRoot()
					.getFile(new Path(tLexer.getILexStream().getFileName()));
		}

		List<Object> copybooksToOpen = getIncludeFileNameList(n);

		/* process each of the copy books that are encountered. */
		for (int i = 0; i < copybooksToOpen.size(); i++) {
			// Reset for each name so one include's result never carries into the next; the
			// provider gets index i to select the matching name in the directive.
			IIncludeFileProvider cpyBookProvider = null;
			char[] cpyBookChars = null;
			String cpyBookFile = null;
			if (file != null) {
				cpyBookProvider = new ZosIncludeFileProvider(n, file.getProject(), file, i, lexer.getMonitor());
				cpyBookChars = cpyBookProvider.getInputChars();
				cpyBookFile = cpyBookProvider.getIncludeFilePath();
			}

			// if copybooksToOpen has an identifier
			if (copybooksToOpen.get(i) instanceof IIdentifiers) {

				IIdentifiers copybook = (IIdentifiers) copybooksToOpen.get(i);

				// An empty path is treated the same as a missing one.
				if (cpyBookFile == null || cpyBookFile.equals("")) {
					String filename = copybook.toString();
					lexer.fireEvent("COPYBOOK_NOT_FOUND", filename); //$NON-NLS-1$
					// SQLCA and SQLDA still fire the COPYBOOK_NOT_FOUND event but get no error
					// marker.
					if (!"SQLCA".equalsIgnoreCase(filename) && !"SQLDA".equalsIgnoreCase(filename)) { //$NON-NLS-1$ //$NON-NLS-2$
						Trace.trace(this, "com.ibm.systemz.pl1.editor.core", 3, "String verification copybookNOTFOUND: " //$NON-NLS-1$ //$NON-NLS-2$
								+ Messages.copybook_NOT_FOUND);
						Trace.trace(this, "com.ibm.systemz.pl1.editor.core", 3, //$NON-NLS-1$
								"String verification copybookNOTFOUND w/ Formatting: " //$NON-NLS-1$
										+ MessageFormat.format(Messages.copybook_NOT_FOUND,
												copybook.toString()));
						// Copybook not Found Error
						lexer.getILexStream().reportError(15,
								copybook.getLeftIToken().getStartOffset(),
								copybook.getRightIToken().getEndOffset(), MessageFormat
										.format(Messages.copybook_NOT_FOUND, copybook.toString()));
					}
				} else {
					// Check if this file has already been included
					List<String> includeFiles = tLexer.getCopyFiles();
					// The list holds only files on the current include chain: each is added before
					// lexing and removed after. So a file included twice in sequence is allowed,
					// but one that includes itself, directly or through others, gets error 13 over
					// the whole directive and is not lexed.
					if (includeFiles.contains(cpyBookFile)) {
						lexer.getILexStream().reportError(13,
								n.getLeftIToken().getStartOffset(), n.getRightIToken().getEndOffset(),
								Messages.RECURSIVE_INCLUDE_ERROR);
					} else {
						includeFiles.add(cpyBookFile);
						// Passing this handler means include directives inside the copybook come
						// back to doLexCpyBook.
						Pl1LexerImpl cpyBookLexer = new Pl1LexerImpl(cpyBookChars, cpyBookFile, this);
				        // Sharing the listener makes not-found events from nested copybooks reach
				        // the same receiver as those of the including file.
				        if(lexer.getCopybookNotFoundListener() != null){
				            cpyBookLexer.addEventListener(lexer.getCopybookNotFoundListener());
				            cpyBookLexer.setCopybookNotFoundListener(lexer.getCopybookNotFoundListener());
				        }

						final ILexStream lexStream = lexer.getILexStream();
						final ILexStream cpyLexStream = cpyBookLexer.getILexStream();
						// copy the qualifier symbol tables and other data from the current ILexStream
						// to the one created for the copybook
						if (lexStream instanceof Pl1LexerLpgLexStream && cpyLexStream instanceof Pl1LexerLpgLexStream) {
							((Pl1LexerLpgLexStream)cpyLexStream).setOrSymbols(((Pl1LexerLpgLexStream)lexStream).getOrSymbols());
							((Pl1LexerLpgLexStream)cpyLexStream).setNotSymbols(((Pl1LexerLpgLexStream)lexStream).getNotSymbols());
							((Pl1LexerLpgLexStream)cpyLexStream).setNamesLowerCase(((Pl1LexerLpgLexStream)lexStream).getNamesLowerCase());
							((Pl1LexerLpgLexStream)cpyLexStream).setNamesUpperCase(((Pl1LexerLpgLexStream)lexStream).getNamesUpperCase());
							((Pl1LexerLpgLexStream)cpyLexStream).setCharsetEncodingCache(getThreadSafeCharsetEncodingCache());
						}
						Pl1PrsStream prs = new Pl1PrsStream(cpyBookLexer.getILexStream());

						// The handler is given the offsets of the include name in the including
						// file, alongside the copybook's own stream.
						cpyBookLexer.getILexStream().setMessageHandler(
								new IncludeFileMessageHandler(prs, copybook.getLeftIToken().getStartOffset(),
										copybook.getRightIToken().getEndOffset()));

						((SectionedPrsStream<Pl1LexerImpl>) lexer.getILexStream().getIPrsStream()).getChildren()
								.add(prs);
						Tracer.trace(
							this,
							2,
							"adding child PrsStream<" + prs.hashCode() + "> to parent PrsStream<" + lexer.getILexStream().getIPrsStream().hashCode() + " for include file " + cpyBookFile
						);
						// Links are set both ways before lexing, so a nested call's root walk at
						// the top of this method reaches the same root.
						prs.setParent((SectionedPrsStream) lexer.getILexStream().getIPrsStream());

						// Runs synchronously and may recurse through this handler before
						// returning.
						cpyBookLexer.lexer(lexer.getMonitor(), prs);
						includeFiles.remove(cpyBookFile);
						// One directive can name several files, so the map holds a list per
						// directive, created on first use; only successfully lexed streams are
						// added, in directive order.
						List<Pl1PrsStream> list = (List) includeDirectiveMap.get(n);
						if (list == null) {
							list = new ArrayList<Pl1PrsStream>();
							includeDirectiveMap.put(n, list);
						}
						list.add(prs);
					}
				}

			} else {

				// gets the absolute file terminal path
				AbsoluteFilename abfn = (AbsoluteFilename) copybooksToOpen.get(i);

				Trace.trace(this, "com.ibm.systemz.pl1.editor.core", 3, "String verification copybook NOT FOUND: " //$NON-NLS-1$ //$NON-NLS-2$
						+ Messages.copybook_NOT_FOUND);
				Trace.trace(this, "com.ibm.systemz.pl1.editor.core", 3, //$NON-NLS-1$
						"String verification copybook NOT FOUND w/ Formatting: " //$NON-NLS-1$
								+ MessageFormat.format(Messages.copybook_NOT_FOUND,
										abfn.getRightIToken().toString()));

				// Copybook not Found Error
				lexer.getILexStream().reportError(15,
						n.getLeftIToken().getStartOffset(), n.getRightIToken().getEndOffset(), MessageFormat
								.format(Messages.copybook_NOT_FOUND, abfn.toString()));
			}

		}

		// Returned even when errors were reported, since those go to the lex stream rather than
		// the status.
		return (Status.OK_STATUS);
	}
}
